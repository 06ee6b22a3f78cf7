package app.iconpack;

public class Navigator {
}
