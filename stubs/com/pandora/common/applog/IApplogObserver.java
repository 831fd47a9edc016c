// Stand-in for TTSDK's com.pandora.common.applog.IApplogObserver (no registry serves TTSDK): a type the app passes only.
package com.pandora.common.applog;

public interface IApplogObserver {
}
