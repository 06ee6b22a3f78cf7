package app.iconpack;

public class FallbackProvider {
    public FallbackProvider(Scope scope) {
    }
}
