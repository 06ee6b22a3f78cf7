package app.iconpack;

public interface S4J6QanZOQjRhMo9wuMCbS {
    void GmDmL3BttxFQvOj5rf7j(String sql);
}
