/*
 * Interface exposing the ConstantsHolderCompanion singleton through a static Companion field.
 */
package app.iconpack;

public interface ConstantsHolder {
	static ConstantsHolderCompanion Companion = ConstantsHolderCompanion.INSTANCE;
}
