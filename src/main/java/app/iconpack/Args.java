package app.iconpack;

/** The parameters handed to a definition; none are passed. */
public class Args {
}
