/*
 * Frames text and binary messages over a non-blocking SocketChannel with a 4-byte header of one
 * type byte and a 3-byte big-endian body length, and parses incoming frames piece by piece as the
 * selector reports data. onReadable is a two-state machine: it fills a header buffer, checks the
 * length against a 512-byte cap, then fills the body buffer to that length before handing the
 * payload to the ParserListener and going back to header reading. Empty-bodied close, ping and
 * pong frames are settled at once, a ping being answered with a pong. Sending goes through
 * writeBuffer, which waits on a temporary selector when the socket's send buffer is full. The key
 * must be set through onConnect or setKey before any send or close.
 */
package com.brivaro.icvss.nio.base;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import com.brivaro.icvss.log.Logger;

public class SimpleTCPParser implements SelectionHandler {

    /**
     * READ_HEADER gathers the 4 header bytes; READ_CONTENT gathers exactly bodyLength body bytes.
     */
    private enum ReadState {

        READ_HEADER, READ_CONTENT
    };
    protected SelectionKey key;
    /**
     * Caps accepted body lengths and sizes bodyBuffer, so a frame declaring a larger length is
     * rejected rather than read.
     */
    private short maxBodySize = 512;
    /**
     * Set to true by every ping, pong, text or binary frame received; only setKeepAlive clears it.
     */
    private boolean keepAlive = true;
    /**
     * Keeps a partially read header across onReadable calls until all 4 bytes have arrived.
     */
    private ByteBuffer headerBuffer = ByteBuffer.allocate(4);
    /**
     * Decoded from the current header and kept, with msgType, until that frame's body is complete.
     */
    private int bodyLength = 0;
    private int msgType = 0;
    /**
     * Allocated once at maxBodySize and reused; its limit is set to each frame's bodyLength so a
     * read never runs into the next frame.
     */
    private ByteBuffer bodyBuffer = ByteBuffer.allocate(maxBodySize);
    private ReadState state = ReadState.READ_HEADER;
    private Connection connection;
    private ParserListener listener;

    public SimpleTCPParser(Connection connection, ParserListener listener) {
        this.connection = connection;
        this.listener = listener;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void setKey(SelectionKey key) {
        this.key = key;
    }

    @Override
    public void onConnect(SelectionKey key, boolean connected) {
        // Stores the key so later sends and close use this channel; a failed connect is reported
        // as error 0.
        this.key = key;
        if (connected) {
            listener.onStatus(connection);
        } else {
            listener.onError(0, null);
        }
    }

    /*
     * socket frame:
     * <pre>
     * [1byte msgtype][3byte body len][body]
     * msgtype: 1.text 2.binary 8.close 9.ping 10.pong
     * </pre>
     */
    private synchronized void sendFrame(int msgType, byte[] data) throws IOException {
        // For a 300-byte body len is 0x00012C, so the header bytes are type, 0x00, 0x01, 0x2C;
        // each (byte) cast keeps only the low 8 bits, so lengths of 2^24 or more lose their top
        // bits.
        int len = data.length;
        ByteBuffer out = ByteBuffer.allocate(4 + data.length);

        out.put((byte) msgType);
        out.put((byte) (len >> 16));
        out.put((byte) (len >> 8));
        out.put((byte) (len));
        // flip sets the limit to the 4 bytes written and the position to 0, so writeBuffer sends
        // only the header.
        out.flip();
        // Header and body are written in two calls; since sendFrame and writeBuffer both lock this
        // parser, another thread's frame or pong cannot be written between them.
        int n = writeBuffer(out);
        // writeBuffer reports any failure as -1, which becomes an IOException for the caller.
        if (n == -1) {
            throw new IOException();
        }
        n = writeBuffer(ByteBuffer.wrap(data));
        if (n == -1) {
            throw new IOException();
        }
    }

    public final void sendMessage(String message) throws IOException {
        Logger.info("SimpleTCPParser", "sendMessage: ", message);
        // getBytes uses the platform default charset, matching the new String decoding in
        // onReadable.
        sendFrame(1, message.getBytes());
    }

    public final void close() {
        // Requires the key set by onConnect or setKey; before that, key is null.
        SocketChannel channel = (SocketChannel) key.channel();
        try {
            channel.close();
            key.cancel();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the number of bytes written, or -1 on failure; it writes in a tight loop and only
     * when the socket accepts 0 bytes does it wait for writability on a private selector.
     */
    private synchronized int writeBuffer(ByteBuffer buffer) {

        SocketChannel channel = (SocketChannel) key.channel();
        int n = 0;
        int r = 0;

        try {
            while (true) {
                r = channel.write(buffer);
                // Writing again at once would spin, so the loop exits to wait for writability
                // instead.
                if (r == 0) {
                    // write buffer full
                    break;
                }
                if (r == -1) {
                    return -1;
                }
                n += r;

                if (!buffer.hasRemaining()) {
                    return n; // return length
                }
            }

            if (buffer.hasRemaining()) {
                boolean done = false;
                // A temporary selector lets this thread wait for OP_WRITE without touching the
                // channel's existing registration; a channel may be registered with several
                // selectors at once.
                Selector s = Selector.open();
                // The finally block closes the temporary selector even if registration or a write
                // throws.
                try {
                SelectionKey k = channel.register(s, SelectionKey.OP_WRITE);

                while (!done) {
                    // select(100) returns at least every 100 ms; the loop has no overall deadline
                    // and waits until the buffer drains or a write fails.
                    s.select(100);
                    Set<SelectionKey> writeKeys = s.selectedKeys();
                    Iterator<SelectionKey> it = writeKeys.iterator();
                    while (it.hasNext()) {
                        SelectionKey writingKey = it.next();
                        it.remove();

                        if (writingKey.isWritable()) {
                            r = channel.write(buffer);
                            if (r == -1) {
                                n = -1;
                                done = true;
                                break;
                            }

                            n += r;
                            if (!buffer.hasRemaining()) {
                                // The buffer's position equals all bytes written from it in both
                                // loops, since the callers pass buffers starting at position 0;
                                // for a 4-byte header it becomes 4.
                                n = buffer.position();
                                done = true;
                            }
                        }
                    }
                }

                k.cancel();
                } finally {
                    s.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception, such as one from a closed channel, becomes -1, so sendFrame raises
            // IOException.
            n = -1;
        }

        return n;
    }

    @Override
    public void onReadable(SelectionKey key) {
        SocketChannel channel = (SocketChannel) key.channel();
        int n;
        switch (state) {
            case READ_HEADER:
                if (headerBuffer.position() < 4) {
                    try {
                        // The read fills only the free part of the 4-byte buffer, so a header
                        // split across TCP segments is completed over several calls.
                        n = channel.read(headerBuffer);
                    } catch (IOException ex) {
                        n = -1;
                        ex.printStackTrace();
                    }

                    // -1 means the peer closed its side, or the read threw.
                    if (n == -1) {
                        // read header failed, disconnect
                        Logger.error("SimpleTCPParser", "read header failed");
                        connection.close();
                        listener.onError(4003, null);
                    } else {
                        if (headerBuffer.position() == 4) {
                            byte[] buf = headerBuffer.array();
                            // buf[0] is a signed byte, so type values compare as -128 to 127; the
                            // handled types 1, 2, 8, 9 and 10 are all positive.
                            msgType = buf[0];
                            // The masks strip sign extension from each byte; header bytes 0x00
                            // 0x01 0x2C give 300, and 0xFF 0xFF 0xFF give 16777215.
                            int len = ((buf[1] << 16) & 0x00FF0000) | ((buf[2] << 8) & 0x0000FF00) | (buf[3] & 0x000000FF);
                            bodyLength = len;
                            // A length over 512 cannot fit bodyBuffer, so the connection is closed
                            // and error 4003 is reported without reading the body.
                            if (bodyLength > maxBodySize) {
                                connection.close();
                                listener.onError(4003, null);
                                return;
                            }
                            // Clearing lets the next header read start at position 0 once this
                            // frame's body, if any, is done.
                            headerBuffer.clear();
                            // A limit of bodyLength makes reads stop exactly at the frame boundary
                            // and lets the position check in READ_CONTENT reach equality.
                            bodyBuffer.limit(bodyLength);
                            // Zero-length frames are settled in this call without entering
                            // READ_CONTENT; only types 8, 9 and 10 act here, and a zero-length
                            // text or binary frame is only logged as invalid.
                            if (bodyLength == 0) {
                                switch (msgType) {
                                    case 8:
                                        // Type 8 closes the connection and is reported as error
                                        // 4003.
                                        connection.close();
                                        listener.onError(4003, null);
                                        break;
                                    case 9:
                                        Logger.verbose("SimpleTCPParser", "handleData, ping__");
                                        keepAlive = true;
                                        // The pong is a bare header: type 10 with length 0.
                                        byte[] packet = new byte[4];
                                        packet[0] = 10;
                                        packet[1] = 0;
                                        packet[2] = 0;
                                        packet[3] = 0;
                                        try {
                                            // The pong goes through writeBuffer so it is not
                                            // interleaved with another frame.
                                            writeBuffer(ByteBuffer.wrap(packet));
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        break;
                                    case 10:
                                        Logger.verbose("SimpleTCPParser", "handleData, pong___");
                                        keepAlive = true;
                                        break;
                                    default:
                                        Logger.error("SimpleTCPParser", "error, invalied msg\n");
                                        break;
                                }
                            } else {
                                // The body is read on following readable events, not in this call.
                                state = ReadState.READ_CONTENT;
                            }
                        }
                    }
                }

                break;
            case READ_CONTENT:
                try {
                    // Reads at most up to the limit taken from the header, so bytes of the next
                    // frame stay in the socket.
                    n = channel.read(bodyBuffer);
                    if (n == -1) {
                        // read content failed, disconnect
                        Logger.error("SimpleTCPParser", "read content failed");
                        connection.close();
                        listener.onError(4003, null);
                    } else {
                        // Equality marks a complete body; with bodyLength 300 arriving as 200 and
                        // then 100 bytes, the second call reaches 300 and dispatches.
                        if (bodyBuffer.position() == bodyLength) {
                            switch (msgType) {
                                case 1:
                                    keepAlive = true;
                                    // Decodes only the first bodyLength bytes of the reused array
                                    // with the platform default charset.
                                    listener.onMessage(new String(bodyBuffer.array(), 0, bodyLength));
                                    break;
                                case 2:
                                    keepAlive = true;
                                    // Only the first bodyLength bytes belong to this frame.
                                    listener.onBinary(Arrays.copyOf(bodyBuffer.array(), bodyLength));
                                    break;
                                default:
                                    // A non-empty frame of any other type, control types included,
                                    // ends the connection.
                                    connection.close();
                                    listener.onError(4003, null);
                                    break;
                            }
                            // Resetting is needed so the reused buffer and state accept the next
                            // frame; it also runs after an unknown type has closed the connection.
                            bodyBuffer.clear();
                            state = ReadState.READ_HEADER;
                        }
                    }
                } catch (Exception ex) {
                    // Any exception while reading or dispatching the body closes the connection
                    // and is reported as 4003.
                    ex.printStackTrace();
                    connection.close();
                    listener.onError(4003, null);
                }
                break;
        }
    }
}
