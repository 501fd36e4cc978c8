/*
 * Immutable description of one offered file: its name, size in bytes, sender address, and its
 * position within a batch (batch id, index and total count). Construction rejects a null filename.
 * Equality compares all six fields, and the hash folds them in the same order.
 */
package app.transfer2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes a file offered by a sender.
 */
public final class FileOffer {
    public final String filename;
    public final long fileSize;
    public final String senderAddress;
    public final int batchId;
    public final int batchIndex;
    public final int batchTotal;
    
    public FileOffer(String filename, long fileSize, String senderAddress, int batchId, int batchIndex, int batchTotal) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.filename = filename;
        this.fileSize = fileSize;
        this.senderAddress = senderAddress;
        this.batchId = batchId;
        this.batchIndex = batchIndex;
        this.batchTotal = batchTotal;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileOffer)) return false;
        FileOffer other = (FileOffer) obj;

        if (!Intrinsics.areEqual(this.filename, other.filename)) return false;
        if (this.fileSize != other.fileSize) return false;
        if (!Intrinsics.areEqual(this.senderAddress, other.senderAddress)) return false;
        if (this.batchId != other.batchId) return false;
        if (this.batchIndex != other.batchIndex) return false;
        return this.batchTotal == other.batchTotal;
    }
    
    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order with multiplier 31: filename, size, sender,
        // batchId, batchIndex, batchTotal.
        // fileSize is a long, so it is folded through Long.hashCode.
        int withSize = (this.filename.hashCode() * 31 + Long.hashCode(this.fileSize)) * 31;
        // Worked trace: filename hash 1, size 2, sender hash 3, batchId 0, batchIndex 0,
        // batchTotal 1. This gives withSize (31+2)*31 = 1023, withSender (3+1023)*31 = 31806, then
        // 985986, then 30565566, and a result of 30565567. Overflow simply wraps.
        int withSender = (this.senderAddress.hashCode() + withSize) * 31;
        int withBatchId = (withSender + Integer.hashCode(this.batchId)) * 31;
        int withBatchIndex = (withBatchId + Integer.hashCode(this.batchIndex)) * 31;
        return Integer.hashCode(this.batchTotal) + withBatchIndex;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileOffer(filename=");
        sb.append(this.filename);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", senderAddress=");
        sb.append(this.senderAddress);
        sb.append(", batchId=");
        sb.append(this.batchId);
        sb.append(", batchIndex=");
        sb.append(this.batchIndex);
        sb.append(", batchTotal=");
        sb.append(this.batchTotal);
        sb.append(")");
        return sb.toString();
    }
}
