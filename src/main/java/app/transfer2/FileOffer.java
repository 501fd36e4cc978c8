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
    
    /**
     * Only filename is null-checked. senderAddress may be null here, but hashCode dereferences it.
     */
    public FileOffer(String filename, long fileSize, String senderAddress, int batchId, int batchIndex, int batchTotal) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.filename = filename;
        this.fileSize = fileSize;
        this.senderAddress = senderAddress;
        this.batchId = batchId;
        this.batchIndex = batchIndex;
        this.batchTotal = batchTotal;
    }
    
    /**
     * Equal only when all six fields match, including the batch fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileOffer)) return false;
        FileOffer fileOffer = (FileOffer) obj;

        String otherFilename = fileOffer.filename;
        if (!Intrinsics.areEqual(this.filename, otherFilename)) return false;
        if (this.fileSize != fileOffer.fileSize) return false;
        if (!Intrinsics.areEqual(this.senderAddress, fileOffer.senderAddress)) return false;
        if (this.batchId != fileOffer.batchId) return false;
        if (this.batchIndex != fileOffer.batchIndex) return false;
        return this.batchTotal == fileOffer.batchTotal;
    }
    
    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order with multiplier 31: filename, size, sender,
        // batchId, batchIndex, batchTotal.
        int hashCode = this.filename.hashCode() * 31;
        long size = this.fileSize;
        // fileSize is a long, so it is folded through Long.hashCode.
        int withSize = (hashCode + Long.hashCode(size)) * 31;
        int hashCode2 = (this.senderAddress.hashCode() + withSize) * 31;
        int id = this.batchId;
        int withBatchId = (hashCode2 + Integer.hashCode(id)) * 31;
        int withBatchIndex = (withBatchId + Integer.hashCode(this.batchIndex)) * 31;
        return Integer.hashCode(this.batchTotal) + withBatchIndex;
    }
    
    @Override
    public final String toString() {
        String name = this.filename;
        long size = this.fileSize;
        String sender = this.senderAddress;
        int batchId = this.batchId;
        int batchIndex = this.batchIndex;
        int batchTotal = this.batchTotal;
        StringBuilder sb = new StringBuilder("FileOffer(filename=");
        sb.append(name);
        sb.append(", fileSize=");
        sb.append(size);
        sb.append(", senderAddress=");
        sb.append(sender);
        sb.append(", batchId=");
        sb.append(batchId);
        sb.append(", batchIndex=");
        sb.append(batchIndex);
        sb.append(", batchTotal=");
        sb.append(batchTotal);
        sb.append(")");
        return sb.toString();
    }
}
