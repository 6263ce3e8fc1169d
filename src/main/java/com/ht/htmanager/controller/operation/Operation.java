/*
 * Contract each operation class implements: run one command and return its result, or throw.
 */
package com.ht.htmanager.controller.operation;

import com.ht.htmanager.controller.command.Command;

/**
 * 业务处理的接口
 */
public interface Operation {

	public Object doOperate(Command command) throws Exception;
}
