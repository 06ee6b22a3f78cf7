package app.iconpack;

public class Router {
}
