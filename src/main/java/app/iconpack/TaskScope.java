package app.iconpack;

public class TaskScope {
}
