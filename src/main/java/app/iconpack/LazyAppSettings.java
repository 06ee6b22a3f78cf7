package app.iconpack;

public class LazyAppSettings {
}
