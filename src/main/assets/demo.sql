CREATE TABLE Category (id INTEGER PRIMARY KEY, CategoryName TEXT);
CREATE TABLE Data (id INTEGER PRIMARY KEY, Question TEXT, Answer TEXT, remind TEXT, Category_id INTEGER);
INSERT INTO Category VALUES (1, 'Classics'), (2, 'Action');
INSERT INTO Data VALUES
(1, 'Rosebud.', 'Citizen Kane', 'Orson Welles', 1),
(2, 'Here''s looking at you, kid.', 'Casablanca', 'Humphrey Bogart', 1),
(3, 'You talking to me?', 'Taxi Driver', 'Robert De Niro', 1),
(4, 'I''ll be back.', 'The Terminator', 'Arnold Schwarzenegger', 2),
(5, 'Yippee-ki-yay.', 'Die Hard', 'Bruce Willis', 2),
(6, 'May the Force be with you.', 'Star Wars', 'Harrison Ford', 2);
