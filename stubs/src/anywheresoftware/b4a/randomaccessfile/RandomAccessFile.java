// Stand-in for the B4A RandomAccessFile library: B4X objects written to and read from a file
// position (a 4-byte length, then B4XSerializator bytes).
package anywheresoftware.b4a.randomaccessfile;

import java.io.File;
import java.io.IOException;

public class RandomAccessFile {
    private File file;
    private String mode;

    /** Opened read-write the file is created when missing. */
    public void Initialize(String dir, String name, boolean readOnly) throws IOException {
        file = new File(dir, name);
        mode = readOnly ? "r" : "rw";
        new java.io.RandomAccessFile(file, mode).close();
    }

    public long getSize() {
        return file.length();
    }

    public void WriteB4XObject(Object o, long position) throws IOException {
        byte[] data = new B4XSerializator().ConvertObjectToBytes(o);
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, mode)) {
            raf.seek(position);
            raf.writeInt(data.length);
            raf.write(data);
        }
    }

    public Object ReadB4XObject(long position) throws IOException {
        byte[] data;
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, mode)) {
            raf.seek(position);
            data = new byte[raf.readInt()];
            raf.readFully(data);
        }
        return new B4XSerializator().ConvertBytesToObject(data);
    }

    /** Each read and write opens the file for itself; once closed, this object reads and writes no more. */
    public void Close() {
        file = null;
    }
}
