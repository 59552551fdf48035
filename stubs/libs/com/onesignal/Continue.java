// Stand-in for the OneSignal SDK's callback helper (com.onesignal.Continue): hands a result to a Java consumer.
package com.onesignal;

import java.util.function.Consumer;

public final class Continue<R> {

    private final Consumer<Result<R>> consumer;

    private Continue(Consumer<Result<R>> consumer) {
        this.consumer = consumer;
    }

    public static <R> Continue<R> with(Consumer<Result<R>> consumer) {
        return new Continue<>(consumer);
    }

    void resume(Result<R> result) {
        consumer.accept(result);
    }

    public static final class Result<R> {
        private final boolean success;
        private final R data;

        Result(boolean success, R data) {
            this.success = success;
            this.data = data;
        }

        public boolean isSuccess() {
            return success;
        }

        public R getData() {
            return data;
        }
    }
}
