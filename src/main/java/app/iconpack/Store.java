package app.iconpack;

public class Store {
}
