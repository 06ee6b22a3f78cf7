package app.iconpack;

public class ErrorHandler {
}
