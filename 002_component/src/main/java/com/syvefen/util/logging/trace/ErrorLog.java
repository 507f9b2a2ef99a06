package com.syvefen.util.logging.trace;

import com.syvefen.util.log.core.Logs;

/**
 * The same logger as Logs, under the name the calendar renderers import: ErrorLog.log is Logs.log.
 */
public class ErrorLog extends Logs {
}
