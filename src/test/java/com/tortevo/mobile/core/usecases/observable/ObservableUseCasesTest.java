/*
 * Checks two helpers. One builds a use case from a cached Rx observable and a function from input
 * to a fresh observable. The other, Observers.allOf, fans each callback out to several observers.
 */
package com.tortevo.mobile.core.usecases.observable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class ObservableUseCasesTest {

    @Test
    public void aNewObserverGetsTheCacheThenEachFreshExecution() {
        ExecutableObservableUseCase<Integer, String> useCase = ObservableUseCases.executableFromRx(
                Observable.just("cached"), (Integer input) -> Observable.just("fresh " + input));
        List<String> seen = new ArrayList<>();

        // This run happens before anyone subscribes, so its result is not seen; the subscriber
        // gets the cached value and then each later run.
        useCase.execute(0, 0);
        useCase.subscribe(Observers.observer(seen::add), 0);
        useCase.execute(1, 0);
        useCase.execute(2, 0);

        assertEquals(asList("cached", "fresh 1", "fresh 2"), seen);
    }

    @Test
    public void allOfHandsEveryCallbackToEachObserverInOrder() {
        List<String> seen = new ArrayList<>();
        UseCaseObserver<String> all = Observers.allOf(
                Observers.observer(() -> seen.add("a started"), data -> seen.add("a " + data), error -> seen.add("a failed"), () -> seen.add("a finished")),
                Observers.observer(() -> seen.add("b started"), data -> seen.add("b " + data), error -> seen.add("b failed"), () -> seen.add("b finished")));

        all.onStarted();
        all.onData("x");
        all.onError(new RuntimeException());
        all.onFinished();

        // Each callback reaches a and then b before the next callback starts.
        assertEquals(asList("a started", "b started", "a x", "b x", "a failed", "b failed", "a finished", "b finished"), seen);
    }
}
