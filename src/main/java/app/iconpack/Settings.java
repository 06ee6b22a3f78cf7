package app.iconpack;

public class Settings {
}
