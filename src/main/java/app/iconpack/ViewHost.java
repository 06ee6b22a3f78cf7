package app.iconpack;

public class ViewHost {
}
