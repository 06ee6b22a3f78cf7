/*
 * Single-method interface: gBDcnK4ETwZleT4OHeiK1pRck takes a ResumableStep and returns an Object.
 */
package app.iconpack;

public interface GyQPp3fukN6MOwKghGrsXe {
    Object gBDcnK4ETwZleT4OHeiK1pRck(ResumableStep step);
}
