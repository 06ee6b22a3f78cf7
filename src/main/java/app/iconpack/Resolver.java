package app.iconpack;

public class Resolver {
}
