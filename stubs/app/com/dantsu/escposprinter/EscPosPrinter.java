// Stand-in for the ESC/POS printer library com.dantsu.escposprinter, which no registry here serves:
// turns the library's formatted text ([L]/[R] columns, <b>, <font size='big'>) into ESC/POS bytes
// and writes them to the printer's connection.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EscPosPrinter {
    private static final Pattern TOKEN = Pattern.compile("<[^>]*>|[^<]+");
    private final BluetoothConnection connection;
    private final int printerNbrCharactersPerLine;

    /**
     * printerDpi and printerWidthMM are ignored here, unlike the library, which uses them for
     * image sizing.
     */
    public EscPosPrinter(BluetoothConnection connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws IOException {
        if (connection == null) {
            throw new IOException("Unable to connect to bluetooth device.");
        }
        this.connection = connection.connect();
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
    }

    public EscPosPrinter printFormattedText(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1B, 0x40});
        for (String line : text.split("\n")) {
            // Only [L] and [R] split columns in this stub, so a [C] tag, which the library
            // centres, is printed as text.
            String[] columns = line.split("(?=\\[[LR]\\])");
            int width = 0;
            for (String column : columns) {
                width += printedWidth(column);
            }
            for (String column : columns) {
                if (column.startsWith("[R]")) {
                    for (int i = width; i < printerNbrCharactersPerLine; i++) {
                        out.write(' ');
                    }
                    width = printerNbrCharactersPerLine;
                }
                writeColumn(out, column);
            }
            out.write('\n');
        }
        connection.write(out.toByteArray());
        // This stub disconnects after each print, whereas the library keeps the link open until
        // disconnectPrinter is called.
        connection.disconnect();
        return this;
    }

    private static String content(String column) {
        return column.startsWith("[L]") || column.startsWith("[R]") ? column.substring(3) : column;
    }

    private static int printedWidth(String column) {
        int width = 0;
        boolean big = false;
        Matcher m = TOKEN.matcher(content(column));
        while (m.find()) {
            String token = m.group();
            if (token.startsWith("<font")) {
                big = token.contains("big");
            } else if (token.equals("</font>")) {
                big = false;
            } else if (!token.startsWith("<")) {
                width += token.length() * (big ? 2 : 1);
            }
        }
        return width;
    }

    private static void writeColumn(ByteArrayOutputStream out, String column) throws IOException {
        Matcher m = TOKEN.matcher(content(column));
        while (m.find()) {
            String token = m.group();
            if (token.equals("<b>")) {
                out.write(new byte[]{0x1B, 0x45, 1});
            } else if (token.equals("</b>")) {
                out.write(new byte[]{0x1B, 0x45, 0});
            } else if (token.startsWith("<font")) {
                out.write(new byte[]{0x1D, 0x21, (byte) (token.contains("big") ? 0x11 : 0)});
            } else if (token.equals("</font>")) {
                out.write(new byte[]{0x1D, 0x21, 0});
            } else {
                out.write(token.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }
}
