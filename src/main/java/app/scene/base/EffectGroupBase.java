package app.scene.base;

/**
 * One section of a locker's scene description; empty when the locker has no such section.
 */
public abstract class EffectGroupBase {

	public boolean empty;

	/**
	 * Takes over what another section of the same kind holds (used when DIY lockers are merged).
	 */
	public abstract void assignFrom(final EffectGroupBase group);
}
