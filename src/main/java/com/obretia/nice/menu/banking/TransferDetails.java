/*
 * Mutable holder for one transfer field's label, value and flags; toString leaves out the value.
 */
package com.obretia.nice.menu.banking;

final class TransferDetails {
	public boolean selected;
	public String label;
	public boolean visible;
	public String value;

	@Override
	public String toString() {
		return " " + this.label + " " + this.selected + " " + this.visible;

	}

}
