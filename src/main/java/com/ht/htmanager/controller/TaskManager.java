/*
 * A singleton that queues commands, runs them on a cached thread pool and reports results through
 * a Handler. addCommand checks the network for network-bound commands, shows the loading dialog,
 * enqueues the command and submits this Runnable once. Each run polls one command, sets request
 * headers from the Application and executes it, through a pooled ThriftOperation or an Operation
 * built by reflection. Results, upload progress and ThriftCommand release go to the Handler as
 * messages 100, 101 and 102. Commands that need login wait in a separate list until reexcuteCmd
 * requeues or clears them.
 */
package com.ht.htmanager.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.R;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.controller.command.UploadCommand;
import com.ht.htmanager.controller.model.ErrorModel;
import com.ht.htmanager.controller.operation.Operation;
import com.ht.htmanager.controller.operation.ThriftOperation;
import com.ht.htmanager.utils.HeaderUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.thrift.TApplicationException;

/**
 * The TaskManager class is used for command queue management and
 * executes the commands in a thread pool.
 *  
 * 
 */
public final class TaskManager implements Runnable {
    private static TaskManager taskManager = null;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of whichever
     * thread first calls getInstance.
     */
    private static Handler handler = null;
    /**
     * Guarded by this object's monitor; each offer is paired with one submitted run, so every run
     * polls at most one command.
     */
    private final Queue<Command> commandQueue = new LinkedList<Command>();
    private ExecutorService cachedThreadPool = null;

    /**
     * Commands held back until login completes, filled by addRequestLoginCmd and emptied by
     * reexcuteCmd.
     */
    private ArrayList<Command> requestLoginCmds = new ArrayList<Command>();

    private TaskManager() {
        cachedThreadPool = Executors.newCachedThreadPool();
        handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                case 100:
                    Command command = (Command) msg.obj;
                    // If a command was cancelled through removeCommand, its listener is not
                    // called, even though it may already have run.
                    if (!command.isCancel()) {
                        try {
                            if (command.getRspListener() != null) {
                                if (command.getRspListener() instanceof RspExListener) {
                                    RspExListener rspExListener = (RspExListener) command.getRspListener();
                                    if (command.isSuccess()) {
                                        rspExListener.onSuccess(command, command.getRspObject());
                                    } else {
                                        // Typed server errors were stored as ErrorModel and go to
                                        // onFailure; raw exceptions, including out-of-memory
                                        // replacements, go to onError.
                                        if (command.getRspObject() instanceof ErrorModel) {
                                            rspExListener.onFailure(command);
                                        } else {
                                            rspExListener.onError(command);
                                        }
                                    }
                                } else {
                                    if (command.isSuccess()) {
                                        command.getRspListener().onSuccess(command, command.getRspObject());
                                    } else {
                                        command.getRspListener().onFailure(command);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions thrown by listeners are logged here, so they do not
                            // escape handleMessage.
                            LogUtils.we(e);
                        }
                    }
                    break;
                case 101:
                    UploadCommand uploadCommand = (UploadCommand) msg.obj;
                    if(uploadCommand.getProgressListener() != null) {
                        try {
                            uploadCommand.getProgressListener().onProgress(uploadCommand, uploadCommand.getProgressModel());
                        } catch(Exception e) {
                            LogUtils.we(e);
                        }
                    }
                    break;
                case 102:
                    Command cmd = (Command) msg.obj;
                    if(cmd != null) {
                        if(cmd instanceof ThriftCommand) {
                            ThriftCommand tc = (ThriftCommand)cmd;
                            // Arrives 500 ms after the result, so the ThriftCommand is returned to
                            // its pool after its listener has run.
                            ThriftCommand.release(tc);
                        }
                    }
                    break;
                default:
                    LogUtils.v("Thrift", "----- TaskManager Handler接收到未知Message");
                    break;
                }
            }
        };
    }

    public static synchronized TaskManager getInstance() {
        if (taskManager == null) {
            taskManager = new TaskManager();
        }
        return taskManager;
    }

    // 添加一个Command请求
    public synchronized void addCommand(Command cmd) {
        // Only upload, Thrift and JSON commands are checked for network; every other command type
        // skips the check.
        if (!(cmd instanceof UploadCommand) && !(cmd instanceof ThriftCommand) && !(cmd instanceof JsonCommand)) {
            // 其他请求不做网络状态判断
        } else {
            // 需要网络的请求不允许跳过网络状态检测
            if (cmd.getContext() != null && !NetConnectionUtils.isNetworkStatus(cmd.getContext())) {
                if (cmd.isWaiting()) {
                    CustomToast.showToast(cmd.getContext(), cmd.getContext().getResources().getString(R.string.no_network));
                }
                // The response becomes an Exception carrying the no-network text, and the listener
                // is called on the caller's thread.
                cmd.setRspObject(new Exception(cmd.getContext().getResources().getString(R.string.no_network)));

                if (cmd.getRspListener() != null) {
                    if (cmd.getRspListener() instanceof RspExListener) {
                        if (cmd.getContext() != null) {
                            if (cmd.getContext() instanceof Activity) {
                                // A finishing Activity gets no callback, but the method still
                                // returns without queueing.
                                if (!((Activity) cmd.getContext()).isFinishing()) {
                                    ((RspExListener) cmd.getRspListener()).onError(cmd);
                                }
                            } else {
                                ((RspExListener) cmd.getRspListener()).onError(cmd);
                            }
                        }
                    } else if (cmd.getRspListener() instanceof RspListener) {
                        if (cmd.getContext() != null) {
                            if (cmd.getContext() instanceof Activity) {
                                if (!((Activity) cmd.getContext()).isFinishing()) {
                                    cmd.getRspListener().onFailure(cmd);
                                }
                            } else {
                                cmd.getRspListener().onFailure(cmd);
                            }
                        }
                    }
                }
                // Returning here means no loading dialog is shown and nothing is queued for
                // execution.
                return;
            }
        }

        // Upload commands get this Handler so they can post progress as message 101.
        if (cmd instanceof UploadCommand) {
            ((UploadCommand) cmd).setProgressHandler(handler);
        }

        // The dialog is shown before queueing; dismissDialog in executeCmd's finally block closes
        // it for the same command.
        if (cmd.isWaiting() && cmd.getContext() != null) {
            LoadingDialogManager.showOrDissmiss(true, cmd);
        }

        commandQueue.offer(cmd);
        cachedThreadPool.execute(this);
    }

    // 实现在command队列中删除一个command
    public synchronized void removeCommand(Command cmd) {
        // A command still in the queue is removed. One that is already running keeps going, but
        // the cancel flag suppresses its callback. Passing a non-null argument makes getCommand
        // return null, so no headers are set here.
        getCommand(cmd);
        cmd.setIsCancel(true);
    }

    // 传入command时从队列删除它, 否则取出队首的command
    private synchronized Command getCommand(Command comm) {
        Command command = null;
        if (comm != null) {
            commandQueue.remove(comm);
        } else if (!commandQueue.isEmpty()) {
            command = commandQueue.poll();
        }
        
        // 设置当前用户的请求头
        if(command != null && command.getContext() != null) {
        	if(command.getContext() instanceof Activity) {
        		// The Application must be a BaseApplication, or this cast throws
        		// ClassCastException.
        		BaseApplication app = (BaseApplication) ((Activity ) command.getContext()).getApplication();
 				String tokenKey = app.getTokenKey();
 				if(!StringUtils.isBlank(tokenKey)) {
 					HeaderUtils.setToken(tokenKey, app.getToken());
 				} else {
 					HeaderUtils.setHeader(app.getThriftHeaderMap());
 				}
	        } else if(command.getContext() instanceof BaseApplication){
	        	BaseApplication app = (BaseApplication) command.getContext();
	        	String tokenKey = app.getTokenKey();
				if(!StringUtils.isBlank(tokenKey)) {
					HeaderUtils.setToken(tokenKey, app.getToken());
				} else {
					HeaderUtils.setHeader(app.getThriftHeaderMap());
				}
	        }
	    }
        return command;
    }

    // 执行一个command
    private void executeCmd(Command command) {
        // The message is obtained before execution, so the finally block can send it whatever the
        // outcome.
        Message msg = handler.obtainMessage();
        msg.obj = command;
        msg.what = 100;

        command.setIsSuccess(false);
        try {
            // The success flag stays true only if executeComCmd returns normally; each catch
            // branch sets it back to false.
            command.setIsSuccess(true);
            Object rspObject = executeComCmd(command);
            command.setRspObject(rspObject);
        } catch (Exception e) {
        	// These four exception types become an ErrorModel and reach onFailure; any other
        	// Exception is stored as is and reaches onError.
        	if(e instanceof TApplicationException || e instanceof UploadException || e instanceof TJsonException || e instanceof DoorMagneticException) {
        		int msgCode = 0;
        		int busCode = 0;
        		String errorMessage = "";
        		if(e instanceof TApplicationException) {
        			msgCode = ((TApplicationException) e).getMsgCode();
                    busCode = ((TApplicationException) e).getBusCode();
                    errorMessage = ((TApplicationException) e).getErrorMessage();
        		} else if(e instanceof UploadException) {
        			msgCode = ((UploadException) e).getMsgCode();
                    busCode = ((UploadException) e).getBusCode();
                    errorMessage = ((UploadException) e).getErrorMessage();
        		} else if(e instanceof TJsonException) {
        			msgCode = ((TJsonException) e).getMsgCode();
                    busCode = ((TJsonException) e).getBusCode();
                    errorMessage = ((TJsonException) e).getErrorMessage();
        		} else {
        			// DoorMagneticException maps status to msgCode, statusCode to busCode and
        			// getMessage to errorMessage.
        			msgCode = ((DoorMagneticException)e).getStatus();
                    busCode = ((DoorMagneticException)e).getStatusCode();
                    errorMessage = ((DoorMagneticException)e).getMessage();
        		}
        		command.setRspObject(new ErrorModel(msgCode, busCode, errorMessage));
                command.setIsSuccess(false);
            } else {
                command.setRspObject(e);
                command.setIsSuccess(false);
            }
            LogUtils.we(e);
        } catch(OutOfMemoryError e) {
            // 系统垃圾回收
            System.gc();
            System.runFinalization();

            Exception exception;
            // 如果内存溢出, 则需要提示用户
            if (command.getContext() != null) {
                // The user-facing text comes from resources; without a context the message is an
                // empty string.
                exception = new Exception(command.getContext().getResources().getString(R.string.out_of_memory_error));
            } else {
                exception = new Exception("");
            }

            command.setRspObject(exception);
            command.setIsSuccess(false);
            LogUtils.we(exception);
        } finally {
            // The result message is sent before the dialog is dismissed, and dismissing the last
            // command for a context triggers executeLogin.
            handler.sendMessage(msg);
            dismissDialog(command);
            
            // The release message is sent only when checkContext passes; for a null context or a
            // finishing Activity it is not sent.
            Message msgDestory = handler.obtainMessage(102, 0, 0, command);
            if (checkContext(command.getContext())) {
                handler.sendMessageDelayed(msgDestory, 500);
            }
        }
    }

    // 关闭对话框
    private void dismissDialog(Command cmd) {
        if (cmd.isWaiting() && cmd.getContext() != null) {
            LoadingDialogManager.showOrDissmiss(false, cmd);
        }
    }

    // 通过command对应的Operation执行请求
    private Object executeComCmd(Command command) throws Exception {
        Object rspObject = null;

        if (command.getOperation() == null) {
            // With no operation class named, a pooled ThriftOperation handles the command and is
            // released after doOperate returns.
            ThriftOperation threftCmd = ThriftOperation.obtain();
            rspObject = threftCmd.doOperate(command);
            ThriftOperation.release(threftCmd);
        } else {
            // 根据command找到相应的Operation,将这个command的params和相关信息传给Operation
            Operation operation = (Operation) Class.forName(command.getOperation()).newInstance();
            rspObject = operation.doOperate(command);
        }
        return rspObject;
    }
    
    public void addRequestLoginCmd(Command commad) {
        requestLoginCmds.add(commad);
    }
    
    /**
     * Sends message 1000 to the application handler using the most recently added login command.
     * The application is taken from that command's Context. The waiting list is then cleared
     * without requeueing.
     */
    public void executeLogin() {
        if(!requestLoginCmds.isEmpty()) {
            Command command = requestLoginCmds.get(requestLoginCmds.size()-1);
            Context context = command.getContext();
            // With no context, the method returns early, and the waiting list is left uncleared.
            if(context == null) {
                return;
            }
            // 通知Application的Handler处理登录
            Handler handler = ((BaseApplication) context.getApplicationContext()).getHandler();
            Message message = handler.obtainMessage();
            message.what = 1000;
            message.obj = command.getContext();
            handler.sendMessage(message);
        }
        
        // 清空等待登录的command
        reexcuteCmd(false);
    }

    /**
     * With refresh set, the waiting commands are appended to the queue, and one run is submitted
     * for each of them.
     */
    public void reexcuteCmd(boolean refresh) {
        // Requeued commands skip addCommand, so there is no network check and no new loading
        // dialog. With three waiting commands, three are offered, three runs are submitted and the
        // list is emptied.
        if (refresh) {
            synchronized (this) {
                for (Command cmd : requestLoginCmds) {
                    commandQueue.offer(cmd);
                    cachedThreadPool.execute(this);
                }
            }
        }
        // Runs whether or not refresh is set, so reexcuteCmd(false) simply drops every waiting
        // command.
        requestLoginCmds.clear();
    }
    
    public void destroyAllThread() {
        // After shutdown, any later execute call from addCommand is rejected by the executor, and
        // the singleton keeps this same pool.
        if(!cachedThreadPool.isShutdown()) {
            cachedThreadPool.shutdown();
        }
    }
    
    @Override
    public void run() {
        // Each run takes whatever command is at the head of the queue, which may differ from the
        // one whose addCommand submitted it, or may be null.
        Command command = getCommand(null);
        if (command != null) {
            executeCmd(command);
        }
    }
    
    /**
     * Returns true for a non-Activity context, true for an Activity that is not finishing, and
     * false for null.
     */
    private boolean checkContext(Context context) {
        if(context != null) {
            if (context instanceof Activity) {
                return !((Activity) context).isFinishing();
            } else {
                return true;
            }
        }
        return false;
    }
}
