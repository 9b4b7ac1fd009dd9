<!-- Stand-in for the school's student search page. -->
<html><head><title>Student search</title></head><body>Student search.</body></html>
