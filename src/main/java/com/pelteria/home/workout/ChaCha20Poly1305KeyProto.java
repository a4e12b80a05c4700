/*
 * Protobuf message for a ChaCha20-Poly1305 key, coded by hand: toByteString encodes it and
 * parseFrom decodes it with the protobuf coded streams, and the nested Builder gathers parsed
 * fields before build makes the immutable instance. Fields at their default, version 0 or empty
 * key bytes, are left out of the encoding, and parsing restores them from the Builder's defaults.
 */
package com.pelteria.home.workout;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A ChaCha20-Poly1305 key in its protobuf wire form: version (field 1), key_value (field 2).
 */
public final class ChaCha20Poly1305KeyProto {
    public final int version;
    public final ByteString keyValue;

    public ChaCha20Poly1305KeyProto(int version, ByteString keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }

    public ByteString toByteString() {
        try {
            ByteString.Output out = ByteString.newOutput();
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            // Zero is not written, so an encoded version 0 and an absent field read back the same.
            if (version != 0) {
                coded.writeUInt32(1, version);
            }
            if (!keyValue.isEmpty()) {
                coded.writeBytes(2, keyValue);
            }
            // CodedOutputStream buffers its writes, and out holds nothing until flush runs.
            coded.flush();
            return out.toByteString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ChaCha20Poly1305KeyProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
            CodedInputStream in = bytes.newCodedInput();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                // A tag is field number shifted left three bits OR wire type: 8 is field 1 as
                // varint (1<<3|0), 18 is field 2 as length-delimited (2<<3|2).
                if (tag == 8) {
                    builder.setVersion(in.readUInt32());
                } else if (tag == 18) {
                    builder.setKeyValue(in.readBytes());
                } else if (!in.skipField(tag)) {
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return builder.build();
    }

    public static final class Builder {
        public int version;
        public ByteString keyValue = ByteString.EMPTY;

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public Builder setKeyValue(ByteString keyValue) {
            this.keyValue = keyValue;
            return this;
        }

        public ChaCha20Poly1305KeyProto build() {
            return new ChaCha20Poly1305KeyProto(version, keyValue);
        }
    }
}
