package app.iconpack;

public class InviteRepository {
}
