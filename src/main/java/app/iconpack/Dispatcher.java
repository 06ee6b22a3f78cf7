package app.iconpack;

public class Dispatcher implements DelegateTarget {
}
