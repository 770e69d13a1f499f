package app.todo.adapter;

import android.content.Intent;
import android.view.View;

import notepad.notebook.checklist.todolist.reminder.memo.color.activity.ActivityAddNewToDo;

class EditTodoClickListener implements View.OnClickListener {
    final TodoListAdapter adapter;
    final int position;

    EditTodoClickListener(TodoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ActivityAddNewToDo.class);
        // The id is read when the row is clicked, not when the listener is built.
        intent.putExtra("TODO_ID", this.adapter.items.get(this.position).getId());
        this.adapter.context.startActivity(intent);
    }
}
