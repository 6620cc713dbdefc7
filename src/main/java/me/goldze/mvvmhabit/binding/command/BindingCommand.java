package me.goldze.mvvmhabit.binding.command;

/**
 * Command a view-model exposes to a layout; execute hands the parameter to its consumer.
 */
public class BindingCommand<T> {
    private final BindingConsumer<T> consumer;

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
