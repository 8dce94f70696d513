// Stand-in for the ESC/POS printer library com.dantsu.escposprinter, which no registry here serves:
// finds the printer among the paired Bluetooth devices.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

public class BluetoothPrintersConnections {
    private BluetoothPrintersConnections() {}

    // A connection to the first bonded device of the default adapter, or null when there is none.
    public static BluetoothConnection selectFirstPaired() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        if (devices == null || devices.isEmpty()) {
            return null;
        }
        return new BluetoothConnection(devices.iterator().next());
    }
}
