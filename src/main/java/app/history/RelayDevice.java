/*
 * Immutable description of a device with an id, name, platform and online flag; equals compares
 * all four fields, and hashCode and toString are derived from the same four.
 */
package app.history;

import common.FileNameBuilder;
import runtime.Intrinsics;

public final class RelayDevice {

    public final String id;

    public final String name;

    public final String platform;

    public final boolean online;

    public RelayDevice(String id, String name, String platform, boolean online) {
        this.id = id;
        this.name = name;
        this.platform = platform;
        this.online = online;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelayDevice)) {
            return false;
        }
        RelayDevice relayDevice = (RelayDevice) other;
        return Intrinsics.areEqual(this.id, relayDevice.id) && Intrinsics.areEqual(this.name, relayDevice.name) && Intrinsics.areEqual(this.platform, relayDevice.platform) && this.online == relayDevice.online;
    }

    @Override
    public final int hashCode() {
        // Starting from id's hash times 31, name and then platform are folded in through
        // FileNameBuilder.combineHash with multiplier 31, and the online flag's hash is added last
        // without a further multiply.
        return Boolean.hashCode(this.online) + FileNameBuilder.combineHash(FileNameBuilder.combineHash(this.id.hashCode() * 31, 31, this.name), 31, this.platform);
    }

    @Override
    public final String toString() {
        return "RelayDevice(id=" + this.id + ", name=" + this.name + ", platform=" + this.platform + ", online=" + this.online + ")";
    }
}
