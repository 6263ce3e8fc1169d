/*
 * Runs one shared NIO selector on a background thread and dispatches each ready key to the object
 * stored as that key's attachment. getInstance lazily creates the singleton and blocks until the
 * loop thread has started. stopService sets the stop flag, wakes and closes the selector and drops
 * the singleton, so a later getInstance builds a fresh service. Acceptable keys must carry a
 * HandlerFactory, which builds the handler for each accepted client, while connectable and
 * readable keys must carry a SelectionHandler.
 */
package com.brivaro.icvss.nio.base;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import com.brivaro.icvss.log.Logger;

public class SelectorService {

    /**
     * Volatile because stopService runs on a caller thread while the loop thread reads the flag
     * before each pass.
     */
    private volatile boolean stopped = false;
    private Selector selector = null;
    /**
     * Reset to null by stopService so that the next getInstance creates and starts a new service.
     */
    private static SelectorService instance = null;
    private boolean paused = false;
    /**
     * Counted down once by the loop thread; startSelector waits on it, so getInstance returns only
     * after the loop is running.
     */
    private CountDownLatch startLatch = new CountDownLatch(1);
    private CountDownLatch resumeLatch = null;

    /**
     * get the single instance.
     *
     * @return the instace
     */
    public static synchronized SelectorService getInstance() {
        if (instance == null) {
            Logger.info("SelectorService", "startService...start");
            instance = new SelectorService();
            instance.startSelector();
        }

        return instance;
    }

    /**
     * stop service.
     */
    public void stopService() {
        Logger.debug("SelectorService", "stopService................");
        // Set first so that when the loop's select returns after the wakeup, or fails on the
        // closed selector, its next check of the flag ends the loop.
        stopped = true;

        if (selector != null) {
            Logger.debug("SelectorService", "close selector...");
            // Wakeup makes a blocked select return so the loop thread can reach its check of the
            // stop flag.
            selector.wakeup();
            try {
                selector.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            selector = null;
        }

        instance = null;
    }

    private void startSelector() {
        if (selector == null) {

            try {
                this.selector = Selector.open();

                Thread thread = new Thread(new SelectorLoop());
                thread.start();

                // Blocks the caller until SelectorLoop.run counts the latch down; an interrupt
                // here is caught and only printed.
                startLatch.await();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Logger.debug("SelectorService", "selector is not null");
        }
    }

    /**
     * Body of the selector thread: each pass selects, handles every selected key, then sleeps,
     * until stopped is set.
     */
    public class SelectorLoop implements Runnable {

        @Override
        public void run() {
            // 启动完成，释放启动锁
            startLatch.countDown();
            while (!stopped) {
                try {
                    // 暂停服务
                    if (paused) {
                        resumeLatch.await();
                    }

                    // Blocks until a registered channel is ready or wakeup is called; a result of
                    // zero skips straight to the sleep.
                    int keys = selector.select();

                    if (keys > 0) {
                        // 暂停服务
                        if (paused) {
                            resumeLatch.await();
                        }

                        Iterator<SelectionKey> it = selector.selectedKeys().iterator();
                        while (it.hasNext()) {
                            SelectionKey key = it.next();
                            try {
                                // The selector never clears its selected-key set itself, so a key
                                // left in it would be processed again on the next pass.
                                it.remove();

                                if (key.isAcceptable()) {
                                    HandlerFactory factory = (HandlerFactory) key.attachment();
                                    ServerSocketChannel server = (ServerSocketChannel) key.channel();
                                    SocketChannel channel = server.accept();
                                    // Non-blocking mode must be set before register, which throws
                                    // IllegalBlockingModeException for a blocking channel.
                                    channel.configureBlocking(false);
                                    // TCP_NODELAY disables Nagle batching so small frames are sent
                                    // at once.
                                    channel.socket().setTcpNoDelay(true);
                                    // Registered for reads before the handler exists; the key has
                                    // no attachment until the handler is attached below.
                                    SelectionKey clientKey = channel.register(selector, SelectionKey.OP_READ);
                                    SelectionHandler handler = factory.createHandler(clientKey);
                                    // A null handler means the factory rejected the client, so its
                                    // key is cancelled and the socket closed.
                                    if (handler == null) {
                                        clientKey.cancel();   //drop channel
                                        channel.close();
                                    } else {
                                        handler.onConnect(clientKey, true);
                                        // Attaching the handler lets later readable events on this
                                        // key reach it through the attachment cast below.
                                        clientKey.attach(handler);
                                    }
                                }

                                if (key.isConnectable()) {
                                    boolean connected = false;
                                    try {
                                        // finishConnect completes a pending non-blocking connect;
                                        // an exception counts as a failed connect and is still
                                        // reported through onConnect.
                                        connected = ((SocketChannel) key.channel()).finishConnect();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        connected = false;
                                    }
                                    ((SelectionHandler) key.attachment()).onConnect(key, connected);
                                }

                                if (key.isReadable()) {
                                    ((SelectionHandler) key.attachment()).onReadable(key);
                                }

                            } catch (Exception ex) {
                                // A failure while handling one key is printed and the remaining
                                // selected keys are still processed.
                                ex.printStackTrace();
                            }
                        }
                    }
                    // Each pass pauses 500 ms after handling its keys before the next select.
                    Thread.sleep(500);
                } catch (Exception ex) {
                    // Errors from select or the latch, including those after stopService closes
                    // the selector, are printed and the loop then rechecks stopped.
                    ex.printStackTrace();
                }

            }

            Logger.debug("SelectorService", "to close selector");
            try {
                // stopService may already have closed and nulled the selector, hence the null
                // check.
                if (selector != null) {
                    Logger.debug("SelectorService", "selector close");
                    selector.close();
                    selector = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
