/*
 * Pairs a received FileOffer with the CompletableDeferred that carries the answer to that offer.
 * Equality and hashing use both fields, and toString prints both.
 */
package app.folder;

import app.transfer2.FileOffer;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.internal.Intrinsics;

public final class PendingOffer {
   public final FileOffer offer;
   public final CompletableDeferred deferred;


   public PendingOffer(FileOffer offer, CompletableDeferred deferred) {
      this.offer = offer;
      this.deferred = deferred;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof PendingOffer)) {
         return false;
      }
      PendingOffer other = (PendingOffer) object;
      if (!Intrinsics.areEqual(this.offer, other.offer)) {
         return false;
      }
      return Intrinsics.areEqual(this.deferred, other.deferred);
   }

   @Override
   public int hashCode() {
      // Combines the offer hash times 31 plus the deferred hash, consistent with equals comparing
      // both fields.
      return this.deferred.hashCode() + this.offer.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "PendingOffer(offer=" + this.offer + ", deferred=" + this.deferred + ")";
   }

}
