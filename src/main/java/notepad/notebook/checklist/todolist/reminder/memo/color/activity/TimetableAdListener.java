package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

class TimetableAdListener implements com.google.android.gms.ads.e.c_2 {

        final timetable timetable;

        TimetableAdListener(timetable timetable) {
            this.timetable = timetable;
        }

        @Override
        public void a(com.google.android.gms.ads.e.b_2 result) {
        }

    }
