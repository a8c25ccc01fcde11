/*
 * Clears the TCP and UDP socket-working flags in DataStoreRepository by setting both to false when
 * onCreate is called.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.DataStoreRepository;

import javax.inject.Inject;

public class LifecycleEventUseCase {

    private final InitializationUseCase initializationUseCase;
    private final PackageUseCase packageUseCase;
    private final DataStoreRepository dataStoreRepository;

    @Inject
    public LifecycleEventUseCase(
            InitializationUseCase initializationUseCase,
            PackageUseCase packageUseCase,
            DataStoreRepository dataStoreRepository
    ) {
        this.initializationUseCase = initializationUseCase;
        this.packageUseCase = packageUseCase;
        this.dataStoreRepository = dataStoreRepository;
    }

    /**
     * Each call overwrites both flags with false, whatever they held before.
     */
    public void onCreate() {
        dataStoreRepository.isTcpSocketWorking(false);
        dataStoreRepository.isUdpSocketWorking(false);
    }
}
