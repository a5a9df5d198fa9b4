/*
 * Bundles four collaborators that the di providers read. EventSourceProvider returns its
 * authProvider field. ConfigManagerProvider and the id 0 branch of SwitchingProvider only check
 * that a holder is present before building their own results.
 */
package di;

import androidx.annotation.NonNull;

import coordinator.Coordinator;

import data.DataUriBuilder;

import dependency.DependencyProvider;

import events.EventSource;

import visits.VisitTracker;

public final class ProviderHolder {
    public final DataUriBuilder appComponent;
    public final Coordinator settingsProvider;
    public final DependencyProvider<VisitTracker> configProvider;
    /**
     * Despite the name, this holds the EventSource provider that EventSourceProvider hands out
     * unchanged.
     */
    public final DependencyProvider<EventSource> authProvider;

    public ProviderHolder(@NonNull DataUriBuilder appComponent, @NonNull Coordinator settingsProvider, @NonNull DependencyProvider<VisitTracker> configProvider, @NonNull DependencyProvider<EventSource> authProvider) {
        this.appComponent = appComponent;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.authProvider = authProvider;
    }
}
