package app.iconpack;

public class Owner {
}
