package app.iconpack;

public class ReferrerSource {
}
