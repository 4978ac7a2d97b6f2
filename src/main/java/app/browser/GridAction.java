/*
 * Holds one grid entry: an icon id, a label, a description, enabled, active and accent-icon flags,
 * and the action to run, all in final fields. The constructor reads a bit mask that replaces some
 * arguments with defaults. equals, hashCode and toString all cover the same seven fields, so two
 * entries that differ only in their action objects are not equal.
 */
package app.browser;

import functions.Function0;
import jvm.Intrinsics;
import util.FileNameBuilder;

public final class GridAction {
    public final int icon;
    public final String label;
    public final String description;
    public final boolean enabled;
    public final boolean active;
    public final boolean accentIcon;
    public final Function0 action;

    public GridAction(int i, String label, String str, boolean z, boolean z2, boolean z3, Function0 action, int i2) {
        this.icon = i;
        this.label = label;
        // Bits of i2 select defaults: 4 makes description equal the label, 8 forces enabled true,
        // 16 forces active false and 32 forces accentIcon false. For example, i2 = 12 gives
        // description = label and enabled = true, while z2 and z3 are used as passed.
        this.description = (i2 & 4) != 0 ? label : str;
        this.enabled = (i2 & 8) != 0 ? true : z;
        this.active = (i2 & 16) != 0 ? false : z2;
        this.accentIcon = (i2 & 32) != 0 ? false : z3;
        // action is the only argument checked for null; a null action throws here.
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridAction)) {
            return false;
        }
        GridAction gridAction = (GridAction) obj;
        if (this.icon != gridAction.icon || !Intrinsics.areEqual(this.label, gridAction.label) || !Intrinsics.areEqual(this.description, gridAction.description) || this.enabled != gridAction.enabled || this.active != gridAction.active || this.accentIcon != gridAction.accentIcon || !Intrinsics.areEqual(this.action, gridAction.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order and adds the action's hash
        // last. Because the same seven fields feed equals, equal entries always hash alike.
        return this.action.hashCode() + FileNameBuilder.hashBoolean(FileNameBuilder.hashBoolean(FileNameBuilder.hashBoolean(FileNameBuilder.hashString(FileNameBuilder.hashString(Integer.hashCode(this.icon) * 31, 31, this.label), 31, this.description), 31, this.enabled), 31, this.active), 31, this.accentIcon);
    }

    @Override
    public final String toString() {
        return "GridAction(icon=" + this.icon + ", label=" + this.label + ", description=" + this.description + ", enabled=" + this.enabled + ", active=" + this.active + ", accentIcon=" + this.accentIcon + ", action=" + this.action + ")";
    }
}
