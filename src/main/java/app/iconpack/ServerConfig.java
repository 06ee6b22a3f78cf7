package app.iconpack;

public class ServerConfig {
}
