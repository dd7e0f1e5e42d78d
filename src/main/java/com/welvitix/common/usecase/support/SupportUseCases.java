/*
 * Forwards support messages to the repository, first turning the SupportType into the value its
 * getType() returns. The Completable from the repository is returned as is.
 */
package com.welvitix.common.usecase.support;

import com.welvitix.common.repository.SupportRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SupportUseCases {

    private SupportRepository supportRepository;

    @Inject
    public SupportUseCases(SupportRepository supportRepository) {
        this.supportRepository = supportRepository;
    }

    public Completable sendMessage(SupportType type, String email, String message) {
        return supportRepository.sendMessage(type.getType(), email, message);
    }
}
