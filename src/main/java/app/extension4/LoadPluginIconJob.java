/*
 * Coroutine body that runs CompatibilityChecker.checkCompatibility on one installed extension's
 * manifest and root directory, with L2.x.K as the third argument, and returns that call's result
 * unchanged. d builds a fresh instance around the same extension and invoke runs it with Unit, so
 * each launch has its own continuation.
 */
package app.extension4;

import app.extension3.CompatibilityChecker;
import app.extension3.InstalledExtension;

import a.ErrorWrapper;

import g3.CoroutineScope;

import O2.Continuation;

import K2.Unit;

import Q2.SuspendLambda;

import W2.Function2;

public final class LoadPluginIconJob extends SuspendLambda implements Function2 {
    /**
     * Extension whose manifest and root are checked; set at construction and carried over by d.
     */
    public final InstalledExtension $plugin;

    public LoadPluginIconJob(InstalledExtension installedExtension, Continuation continuation) {
        super(2, continuation);
        this.$plugin = installedExtension;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new LoadPluginIconJob(this.$plugin, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadPluginIconJob) d((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorWrapper.checkFailure(obj);
        InstalledExtension installedExtension = this.$plugin;
        return CompatibilityChecker.checkCompatibility(installedExtension.manifest, installedExtension.root, L2.x.K);
    }
}
