package app.iconpack;

public final class Events {
    public static void post(Dispatcher dispatcher, Object event) {
        dispatcher.post(event);
    }
}
