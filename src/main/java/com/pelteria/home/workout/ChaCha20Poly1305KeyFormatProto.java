package com.pelteria.home.workout;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The ChaCha20-Poly1305 key format: it has no fields; parsing checks the wire form.
 */
public final class ChaCha20Poly1305KeyFormatProto {
    public static ChaCha20Poly1305KeyFormatProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        try {
            CodedInputStream in = bytes.newCodedInput();
            for (int tag = in.readTag(); tag != 0 && in.skipField(tag); tag = in.readTag()) {
                // unknown fields are skipped
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return new ChaCha20Poly1305KeyFormatProto();
    }
}
