/*
 * Runs one TCP connection with a reader thread plus a single sender thread. connect opens the
 * socket to the address from the server version info, then reads frames in a loop and posts each
 * one to the listener on the main thread. A read error or a close ends the loop, closes the socket
 * and posts a close event. sendMsg builds a frame on the caller's thread and queues the write. It
 * returns false when there is no connection or the frame cannot be built.
 */
package com.app.custom;

import android.os.Handler;
import android.os.Looper;

import com.data.bean.AppVersionInfoBean;
import com.data.utils.DataUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * 客服聊天TCP连接。每帧: 4字节负载长度 + 2字节主命令 + 2字节子命令 + UTF-8负载(大端)。
 * 服务器地址取自版本检查返回的 ip/port。连接、读写在后台线程, 事件回到主线程。
 */
public class ClientSocket {

	private Socket mSocket;
	private OutputStream mOut;
	private Thread mThread;
	private ClientSocketEvent mEventListener;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * One daemon thread writes frames in order, so frames from different callers never mix on the
	 * stream.
	 */
	private final ExecutorService mSender = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "ClientSocket-send");
		t.setDaemon(true);
		return t;
	});

	//获取连接对象(已关闭时新建)
	public Socket getSocket() {
		if (mSocket == null || mSocket.isClosed()) {
			// A closed Socket cannot be connected again, so each new connection gets a fresh one.
			mSocket = new Socket();
		}
		return mSocket;
	}

	public void setEventListener(ClientSocketEvent listener) {
		mEventListener = listener;
	}

	//连接服务器, 成功后循环读取
	public void connect() {
		// Returns while a reader thread is still alive, so only one read loop runs at a time.
		if (mThread != null && mThread.isAlive()) {
			return;
		}
		final Socket socket = getSocket();
		mThread = new Thread(() -> {
			try {
				AppVersionInfoBean info = DataUtils.getAppServerVersionInfo();
				socket.connect(new InetSocketAddress(info.getCustomServerIP(), info.getCustomServerPort()), 10000);
				DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
				mOut = socket.getOutputStream();
				post(l -> l.OnEventSocketConnect(0));
				while (true) {
					// The header is read in wire order: length first, then the main and sub
					// commands, then exactly that many payload bytes. readFully blocks until all
					// of them arrive. For example, the header 00 00 00 05 00 01 00 02 reads a
					// 5-byte payload for command 1/2.
					byte[] data = new byte[in.readInt()];
					int main = in.readUnsignedShort();
					int sub = in.readUnsignedShort();
					in.readFully(data);
					String text = new String(data, StandardCharsets.UTF_8);
					post(l -> l.OnEventSocketRead(main, sub, text));
				}
			} catch (Exception e) {
				// A socket that is already closed means disconnect ended the read, so that
				// exception is not printed.
				if (!socket.isClosed()) {
					e.printStackTrace();
				}
			}
			close(socket);
			post(ClientSocketEvent::OnEventSocketClose);
		}, "ClientSocket-read");
		mThread.setDaemon(true);
		mThread.start();
	}

	public void disconnect() {
		if (mSocket != null) {
			close(mSocket);
		}
	}

	//发送消息, 未连接时返回false
	public boolean sendMsg(int main, int sub, String data) {
		// The fields are read once, so the check and the queued write use the same socket and
		// stream.
		final Socket socket = mSocket;
		final OutputStream out = mOut;
		if (socket == null || out == null || !socket.isConnected() || socket.isClosed()) {
			return false;
		}
		byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
		// The 8 header bytes are the 4-byte length plus two 2-byte commands. writeShort keeps only
		// the low 16 bits of main and sub.
		ByteArrayOutputStream buf = new ByteArrayOutputStream(8 + bytes.length);
		DataOutputStream frame = new DataOutputStream(buf);
		try {
			frame.writeInt(bytes.length);
			frame.writeShort(main);
			frame.writeShort(sub);
			frame.write(bytes);
		} catch (IOException e) {
			return false;
		}
		mSender.execute(() -> {
			try {
				out.write(buf.toByteArray());
				out.flush();
			} catch (IOException e) {
				// Closing here makes the reader thread's blocking read fail, so that thread then
				// posts the close event.
				close(socket);
			}
		});
		return true;
	}

	private void close(Socket socket) {
		try {
			socket.close();
		} catch (IOException ignored) {
		}
	}

	private void post(Consumer<ClientSocketEvent> event) {
		mHandler.post(() -> {
			// The listener is read when the event runs, so a listener set or cleared after posting
			// is the one used.
			ClientSocketEvent listener = mEventListener;
			if (listener != null) {
				event.accept(listener);
			}
		});
	}
}
