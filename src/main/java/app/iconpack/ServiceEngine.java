/*
 * Declares an empty public class that holds no state or behaviour.
 */
package app.iconpack;

public class ServiceEngine {
}
