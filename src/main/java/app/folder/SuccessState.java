/*
 * Transfer state for a completed transfer, carrying a file name. Instances are equal when their
 * file names are equal, hashCode is the name's hash, and toString prints Success(fileName=...).
 */
package app.folder;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends TransferState {

   public final String fileName;

   public SuccessState(String fileName) {
      super();
      this.fileName = fileName;
   }

   @Override
   public boolean equals(Object object) {
      return this != object ? (object instanceof SuccessState ? Intrinsics.areEqual(this.fileName, ((SuccessState)object).fileName) : false) : true;
   }

   @Override
   public int hashCode() {
      return this.fileName.hashCode();
   }

   @Override
   public String toString() {
      return "Success(fileName=" + this.fileName + ")";
   }
}
