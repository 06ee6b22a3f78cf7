/*
 * Creates one shared instance of each of the three holder classes when this class is first
 * initialized.
 */
package app.iconpack;

public abstract class Instances {
    public static final FirstHolder firstInstance;
    public static final SecondHolder secondInstance;
    public static final ThirdHolder thirdInstance;

    static {
        firstInstance = new FirstHolder();
        secondInstance = new SecondHolder();
        thirdInstance = new ThirdHolder();
    }
}
