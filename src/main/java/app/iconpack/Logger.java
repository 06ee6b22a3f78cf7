package app.iconpack;

public class Logger {
}
