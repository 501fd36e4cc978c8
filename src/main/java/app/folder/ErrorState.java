/*
 * Transfer state for a failure, carrying its message. Two instances are equal when their messages
 * are equal, hashCode is the message's hash, and toString prints Error(message=...).
 */
package app.folder;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends TransferState {

   public final String message;

   public ErrorState(String message) {
      super();
      this.message = message;
   }

   @Override
   public boolean equals(Object object) {
      return this != object ? (object instanceof ErrorState ? Intrinsics.areEqual(this.message, ((ErrorState)object).message) : false) : true;
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return "Error(message=" + this.message + ")";
   }
}
