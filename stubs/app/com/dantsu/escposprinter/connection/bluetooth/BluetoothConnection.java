// Stand-in for the ESC/POS printer library com.dantsu.escposprinter, which no registry here serves:
// the RFCOMM socket to one Bluetooth printer.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothConnection {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final BluetoothDevice device;
    private BluetoothSocket socket;

    public BluetoothConnection(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothConnection connect() throws IOException {
        if (socket == null) {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
        }
        return this;
    }

    /**
     * Bytes go out at once here, whereas the library's write only buffers them until send is
     * called.
     */
    public void write(byte[] bytes) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(bytes);
        out.flush();
    }

    public void disconnect() throws IOException {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
