/*
 * Transfer state for an in-progress send, holding a progress value, bytes sent, total bytes and
 * speed in bytes per second. Instances compare by value over all four fields.
 */
package app.folder;

public final class SendingState extends TransferState {
   public final float progress;
   public final long bytesSent;
   public final long totalBytes;
   public final double speedBytesPerSec;

   public SendingState(float progress, long bytesSent, long totalBytes, double speedBytesPerSec) {
      this.totalBytes = totalBytes;
      this.speedBytesPerSec = speedBytesPerSec;
      this.progress = progress;
      this.bytesSent = bytesSent;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof SendingState)) {
         return false;
      }
      SendingState other = (SendingState) object;
      // Float.compare and Double.compare treat NaN as equal to itself and 0.0 as different from
      // -0.0, which matches Float.hashCode and Double.hashCode in hashCode.
      if (Float.compare(this.progress, other.progress) != 0) {
         return false;
      }
      if (this.bytesSent != other.bytesSent) {
         return false;
      }
      if (this.totalBytes != other.totalBytes) {
         return false;
      }
      return Double.compare(this.speedBytesPerSec, other.speedBytesPerSec) == 0;
   }

   @Override
   public int hashCode() {
      // A 31-based combination over the same four fields that equals compares.
      return ((Float.hashCode(this.progress) * 31 + Long.hashCode(this.bytesSent)) * 31 + Long.hashCode(this.totalBytes)) * 31 + Double.hashCode(this.speedBytesPerSec);
   }

   @Override
   public String toString() {
      return "Sending(progress=" + this.progress + ", bytesSent=" + this.bytesSent + ", totalBytes=" + this.totalBytes + ", speedBytesPerSec=" + this.speedBytesPerSec + ")";
   }
}
