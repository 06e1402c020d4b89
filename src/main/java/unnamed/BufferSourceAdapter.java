/*
 * Adapts a buffer of type si to the v0 reading interface by delegating reads to it, and reports
 * its b field through e().
 */
package unnamed;

public class BufferSourceAdapter extends v0 {
   public final si buffer;

   public BufferSourceAdapter(si buffer) {
      this.buffer = buffer;
   }

   @Override
   public bh2 M(int length) {
      si copy = new si();
      copy.o(this.buffer, length);
      return new BufferSourceAdapter(copy);
   }

   @Override
   public void close() {
      si source = this.buffer;
      source.A(source.b);
   }

   @Override
   public void R0(byte[] b, int off, int len) {
      // Loops because e0 may deliver fewer bytes than asked for. A -1 raises an exception, so a
      // normal return means exactly len bytes were written starting at off.
      while (len > 0) {
         int read = this.buffer.e0(b, off, len);
         if (read == -1) {
            throw new IndexOutOfBoundsException("EOF trying to read " + len + " bytes");
         }
         len -= read;
         off += read;
      }
   }

   @Override
   public int readUnsignedByte() {
      // The mask turns a signed byte such as -1 into 0 to 255, here 255.
      return this.buffer.readByte() & 255;
   }

   @Override
   public int e() {
      return (int)this.buffer.b;
   }

}
